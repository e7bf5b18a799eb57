/* Stand-in for the billing address of a Financial Connections newer than the served 20.32.0 (in no
   served jar), with the parts app/ui/support/CustomerMapper reads. */
package billing;

public final class Address {
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String city;
    public final String state;
    public final String country;

    public Address(String line1, String line2, String postalCode, String city, String state, String country) {
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.city = city;
        this.state = state;
        this.country = country;
    }
}
