/*
 * Single callback invoked when a DomainsItemDomain entry is chosen.
 */
package app.changeplan.callbacks;

import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;

public interface DomainsItemListener {
    public void onDomainSelected(DomainsItemDomain domain);
}
