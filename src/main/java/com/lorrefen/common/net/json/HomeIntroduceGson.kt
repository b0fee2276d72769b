/*
 * The home introduction payload (app/doc/home/introduce), cached as a whole.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class HomeIntroduceGson : Serializable
