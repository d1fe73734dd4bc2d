/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.accenture.meutim.model.forgotPassword;

public class ResponseForgotPassword {

}
