/* Stand-in for the state of that later networking Link sign-up pane: the one field its error lambda reads, whether the pane shows errors. */
package app.accountlookup;

public class ShareLinkState {
    public final boolean displaysErrors;

    public ShareLinkState(boolean displaysErrors) {
        this.displaysErrors = displaysErrors;
    }
}
