package com.valrobex.data.entity.postcode;

import com.lanlevio.module.data.model.postcode.PostCode;

/** The post-code search answer (v1/utils/postcodes) under the name that ApiClient and PostCodeMapper use. */
public class PostCodeResponse extends PostCode {
}
