/*
 * Holds one session's data sources and the ProfileStore built from them. The constructor creates
 * profile, config and group sources from the given context. It then combines their current
 * profile, groups and config into an IboService facade. createSources must run before
 * createFacade, because the facade reads all three sources.
 */
package app.business;

import android.content.Context;

import app.balancehistory.BaseBusinessManager;
import app.contract.ProfileStore;
import app.ibo.model.IboService;

import java.io.Serializable;

public class AppSession extends BaseBusinessManager implements Serializable {

    public Context context4;
    public ProfileBusiness profileSource;
    public AppConfigLoader configSource;
    public GroupBusiness groupSource;
    public ProfileStore facade;

    public AppSession(Context context) {
        super();
        this.context4 = context;
        createSources();
        createFacade();
    }

    public ProfileStore getFacade() {
        return facade;
    }

    public Long getMsisdn(){
        return getMsisdn3(this.context4);
    }

    public final void createSources(){
        profileSource = new ProfileBusiness(context4);
        configSource = new AppConfigLoader(context4);
        groupSource = new GroupBusiness(context4);
    }

    public final void createFacade(){
        facade = new IboService(profileSource.getProfile(), groupSource.getGroups(), configSource.loadConfig());
    }
}
