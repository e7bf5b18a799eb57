package app.expo.image;

import D6.o_2;

public abstract class BaseCacheStrategy extends o_2 {
    @Override
    public boolean equals(Object other) {
        // All subclass instances compare equal, so hashCode must be one constant.
        return other instanceof BaseCacheStrategy;
    }

    @Override
    public int hashCode() {
        return 302008237;
    }

    public BaseCacheStrategy() {
    }
}
