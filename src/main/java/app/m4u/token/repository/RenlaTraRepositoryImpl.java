package app.m4u.token.repository;

import com.valrobex.network.service.ServiceConnector;

/**
 * Written from its one user (app.di6.DiModule): built on the ServiceConnector that the same modules provide.
 */
public class RenlaTraRepositoryImpl implements RenlaTraRepository {

    private final ServiceConnector serviceConnector;

    public RenlaTraRepositoryImpl(ServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
}
