package app.contract;

import java.util.List;

/**
 * Supplies a list of names; PriveRiaBusiness fills this with a MsisdnProvider built from the
 * plans.
 */
public interface NameSource {

    List<String> listNames();

}
