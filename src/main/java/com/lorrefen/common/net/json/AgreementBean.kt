/*
 * A system agreement (app/pub/system/agreement): its rich-text content.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class AgreementBean : Serializable {
    var agreementContent: String? = null
}
