package com.accenture.meutim.dto;

import com.lanlevio.module.data.model.postcode.PostCode;

/**
 * Wraps one PostCode; the getter returns the stored reference, which may be null.
 */
public class PostCodeDTO {

    public PostCode postCode;

    public PostCodeDTO(PostCode postCode){
        this.postCode = postCode;
    }

    /** The address form reads the looked-up post code under this name. */
    public PostCode getResult() {
        return getPostCode();
    }

    public PostCode getPostCode() {
        return postCode;
    }
}
