// Stand-in for the card wallet SDK's CardsDataSource (another maker's payment SDK; not in the tree): where the card
// list comes from, by the customer's document; it gives the customer (an MSISDN-identified CPF holder).
package br.com.m4u.fulldigital.wallet.components.source;

import javax.inject.Provider;

import br.com.m4u.fulldigital.wallet.dto.model.Customer;
import br.com.m4u.fulldigital.wallet.dto.model.DocumentType;
import br.com.m4u.fulldigital.wallet.dto.model.IdentifierType;

public class CardsDataSource implements Provider<Customer> {
    private final String documentNumber;

    public CardsDataSource(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    @Override
    public Customer get() {
        Customer customer = new Customer().withDocumentNumber(documentNumber);
        customer.setDocumentType(DocumentType.CPF);
        customer.setType(IdentifierType.MSISDN);
        return customer;
    }
}
