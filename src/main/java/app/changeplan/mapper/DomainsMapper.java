/*
 * Converts a domains response entity into its domain model by copying label, type and value for
 * each item. Only items whose isValidDomain check passes are kept, and their input order is
 * preserved. A null response yields a response domain whose domains were never set. A null or
 * empty item list yields an empty list.
 */
package app.changeplan.mapper;

import com.valrobex.data.entity.changeplan.domains.DomainsItem;
import com.valrobex.data.entity.changeplan.domains.DomainsResponse;
import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;
import com.valrobex.model.changeplan.domain.domains.DomainsResponseDomain;

import java.util.ArrayList;
import java.util.List;

public class DomainsMapper {

    public static List<DomainsItemDomain> toDomainItems(List<DomainsItem> domainsItemEntityList) {
        List<DomainsItemDomain> domainsItemDomainList = new ArrayList<>();
        if (domainsItemEntityList != null && !domainsItemEntityList.isEmpty()) {
            for (DomainsItem domainsItemEntity : domainsItemEntityList) {
                DomainsItemDomain domainsItemDomain = new DomainsItemDomain();
                domainsItemDomain.setLabel(domainsItemEntity.getLabel());
                domainsItemDomain.setType(domainsItemEntity.getType());
                domainsItemDomain.setValue(domainsItemEntity.getValue());
                // Filtering happens after all three fields are copied, so validity is judged on
                // the domain object rather than the entity.
                if (domainsItemDomain.isValidDomain()) {
                    domainsItemDomainList.add(domainsItemDomain);
                }
            }
        }
        return domainsItemDomainList;
    }

    public static DomainsResponseDomain toDomainsResponse(DomainsResponse domainsResponseEntity) {
        DomainsResponseDomain domainsResponseDomain = new DomainsResponseDomain();
        if (domainsResponseEntity != null) {
            // Without a response entity, setDomains is never called and the field keeps the domain
            // class's default.
            domainsResponseDomain.setDomains(toDomainItems(domainsResponseEntity.getDomainsEntity()));
        }
        return domainsResponseDomain;
    }

}
