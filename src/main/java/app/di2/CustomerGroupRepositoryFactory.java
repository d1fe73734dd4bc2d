/*
 * Abstract holder of a single static method that builds a NicknamePresenter; since no get is
 * defined, callers use provideCustomerGroupRepository directly.
 */
package app.di2;

import app.memberdetail.di.NicknamePresenter;

import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomerGroupRepositoryFactory implements Factory<NicknamePresenter> {

    /**
     * Produces a NicknamePresenter through PresenterModule.createGroupManagementPresenter, passing
     * the CustomerGroupManagementService straight through.
     */
    public static NicknamePresenter provideCustomerGroupRepository(
        PresenterModule instance,
        CustomerGroupManagementService customerGroupManagementService) {
        // checkNotNullFromProvides throws NullPointerException if createGroupManagementPresenter
        // returns null, so a caller gets either a presenter or an exception.
        return Preconditions.checkNotNullFromProvides(
            instance.createGroupManagementPresenter(customerGroupManagementService));
    }
}
