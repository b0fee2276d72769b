/*
 * A customer-service IM account of the temple.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CustomerUserList : Serializable
