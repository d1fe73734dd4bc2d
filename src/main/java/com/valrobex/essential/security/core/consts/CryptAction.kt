/*
 * Names for the decrypt and encrypt actions, kept as string constants.
 */
package com.valrobex.essential.security.core.consts

const val DECRYPT_KEY = "DecryptKey"
const val DECRYPT_PKCS7 = "DecryptPkcs7"
const val ENCRYPT_PKCS5 = "EncryptPkcs5"
const val ENCRYPT_PKCS7 = "EncryptPkcs7"
