/*
 * Converts an order response from the network into an OrderResponseDomain that holds only a new
 * OrderDomain carrying the order's protocol.
 */
package app.changeplan.mapper;

import com.valrobex.data.entity.changeplan.order.OrderResponse;
import com.valrobex.model.changeplan.domain.order.ContractResponseDomain;
import com.valrobex.model.changeplan.domain.order.OrderDomain;
import com.valrobex.model.changeplan.domain.order.OrderResponseDomain;

public class OrderResponseMapper {

    /**
     * Static and stateless; the presenter-side repository passes it as a method reference to an
     * RxJava map after posting an order.
     */
    public static OrderResponseDomain toOrderResponseDomain(OrderResponse orderResponse) {
        OrderResponseDomain orderResponseDomain = new OrderResponseDomain();
        OrderDomain orderDomain = new OrderDomain();
        // Both this line and the contract read below throw a NullPointerException if the response
        // has no order or no contract.
        orderDomain.setProtocol(orderResponse.getOrder().getProtocol());
        ContractResponseDomain contractResponseDomain = new ContractResponseDomain();
        contractResponseDomain.setMsisdn(orderResponse.getOrder().getContract().getMsisdn());

        orderResponseDomain.setOrderDomain(orderDomain);

        return orderResponseDomain;
    }
}
