/*
 * A day's check-in (course records) as the calendar would list them.
 */
package com.lorrefen.common.net.json

class ChckinByTimeGson
