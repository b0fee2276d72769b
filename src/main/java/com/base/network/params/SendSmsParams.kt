/*
 * Body of the SMS code request (app/pub/sms/send): the RSA-encoded phone number.
 */
package com.base.network.params

class SendSmsParams(val userTel: String)
