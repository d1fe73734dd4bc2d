/*
 * Serializable description of a customer service, with id, name, type, type description and
 * priority id, all strings exposed both as public fields and through accessors.
 */
package com.valrobex.model.profile.domain;

import java.io.Serializable;

public class CustomerServiceDomain implements Serializable {

  public String id;
  public String name;
  public String type;
  /**
   * Has a setter but no getter, so it can be read only through this public field.
   */
  public String typeDescription;
  public String servicePriorityId;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getServicePriorityId() {
    return servicePriorityId;
  }

  public String getType() {
    return type;
  }

  public void setId(final String id) {
    this.id = id;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setServicePriorityId(String servicePriorityId) {
    this.servicePriorityId = servicePriorityId;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public void setTypeDescription(final String typeDescription) {
    this.typeDescription = typeDescription;
  }
}
