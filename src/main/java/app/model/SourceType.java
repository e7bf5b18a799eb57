package app.model;

/** The kinds of payment source. */
public enum SourceType {
    Card,
    BankAccount
}
