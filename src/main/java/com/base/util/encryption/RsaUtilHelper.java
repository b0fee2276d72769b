/*
 * Encrypts a string with the fixed PUBLIC_KEY. The Base64 text is decoded as an X.509 key spec and
 * turned into an RSA key, which is rebuilt on every call. The input's UTF-8 bytes are encrypted in
 * a single doFinal and returned as unwrapped Base64. Any failure is rethrown as
 * IllegalStateException, including input too long for one RSA block.
 */
package com.base.util.encryption;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 账号、密码与验证码在发送前用服务端公钥加密（RSA/ECB/PKCS1Padding，Base64 输出）。
 */
public class RsaUtilHelper {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOeemPWZuHxvWPnHvvc50ZHZaCF772eSvHsoHmZMzFlKcTCIbBL6S+0vViDayyXMaZtWXeW3zbjLtJ3QEx97NE2QunKvbx3WuWoX+fohYcDLweybRUJEbdtYT/MXwyNrcANKm2gCHhEVV50zYsMaHVxTR3MgJWERU5SUy563t9vwIDAQAB";

    public static String encode(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("加密失败", e);
        }
    }
}
