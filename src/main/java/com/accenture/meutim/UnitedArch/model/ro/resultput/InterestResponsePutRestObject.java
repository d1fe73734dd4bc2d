/*
 * Adds no members, so it has exactly the fields and behavior of BaseResponsePutRestObject.
 */
package com.accenture.meutim.UnitedArch.model.ro.resultput;

public class InterestResponsePutRestObject extends BaseResponsePutRestObject {

}
