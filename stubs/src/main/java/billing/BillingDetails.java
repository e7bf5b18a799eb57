/* Stand-in for the billing details of a Financial Connections newer than the served 20.32.0
   (its elements session context's; in no served jar), with the fields
   app/ui/support/CustomerMapper reads. */
package billing;

public final class BillingDetails {
    public final String name;
    public final String email;
    public final String phone;
    public final Address address;

    public BillingDetails(String name, String email, String phone, Address address) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }
}
