/*
 * Body of the e-mail code request (app/pub/email/send): the RSA-encoded address.
 */
package com.base.network.params

class SendEmailParams(val userEmail: String)
