package com.accenture.meutim.UnitedArch.model.ro.resultput;

/**
 * Base of the answers to the PUT requests (InterestResponsePutRestObject takes all its data from it). Nothing reads
 * a field of it yet, so Gson fills none.
 */
public class BaseResponsePutRestObject {
}
