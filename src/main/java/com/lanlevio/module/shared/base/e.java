package com.lanlevio.module.shared.base;

import com.accenture.meutim.model.BaseModel;

/**
 * The stored models' base under the name that the module's models import: the msisdn-keyed
 * BaseModel.
 */
public abstract class e extends BaseModel {
}
