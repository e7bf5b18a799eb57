package app.mapping;

/** A value mapper chosen by its kind; `app.fraud.ClientHolder` builds one (kind 23) and reads nothing of it. */
public final class ValueMapper {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }
}
