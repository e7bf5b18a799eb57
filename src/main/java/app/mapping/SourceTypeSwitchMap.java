/*
 * Maps SourceType ordinals to case numbers: Card 1, BankAccount 2.
 */
package app.mapping;

import app.model.SourceType;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$SourceType;

    static {
        int[] arr = new int[SourceType.values().length];
        try {
            arr[SourceType.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[SourceType.BankAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The filled local array is stored in the field only after both slots are set.
        $SwitchMap$app$model$SourceType = arr;
    }
}
