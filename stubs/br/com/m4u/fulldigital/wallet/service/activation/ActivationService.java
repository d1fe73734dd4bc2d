// Stand-in for the card wallet SDK's ActivationService (another maker's payment SDK; not in the tree): the customer
// whose card is being activated.
package br.com.m4u.fulldigital.wallet.service.activation;

import br.com.m4u.fulldigital.wallet.dto.model.Customer;

public class ActivationService {
    private final Customer customer;

    public ActivationService(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }
}
