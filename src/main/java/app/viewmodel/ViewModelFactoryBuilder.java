package app.viewmodel;

/** A factory builder chosen by its kind over one source; `app.fraud.ClientHolder` shares one (kind 6) and reads nothing of it. */
public final class ViewModelFactoryBuilder {
    public final int kind;
    public final Object source;

    public ViewModelFactoryBuilder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
