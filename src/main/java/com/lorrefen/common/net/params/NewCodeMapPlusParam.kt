/*
 * Extra category codes of the home introduction request.
 */
package com.lorrefen.common.net.params

class NewCodeMapPlusParam
