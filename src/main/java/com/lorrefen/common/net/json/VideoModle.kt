/*
 * An episode as the episode chooser lists it: type 2 a row with its title, type 1 a grid cell
 * with its number.
 */
package com.lorrefen.common.net.json

class VideoModle(val videoGson: VideoGson, val type: Int)
