/*
 * Body of the periodic message poll (app/doc/my/message/push); the server answers the messages not
 * yet delivered to the requesting user.
 */
package com.lorrefen.common.net.params

class MessagePushParam
