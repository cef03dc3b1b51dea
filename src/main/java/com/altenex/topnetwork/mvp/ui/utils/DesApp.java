/*
 * Encrypts and decrypts the p request parameter with DES. Both directions build a fresh cipher
 * from the same key bytes, so decryptDESWrap turns the output of encryptDESWrap back into the
 * original text. Any failure is thrown to the caller as a checked exception.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.util.Base64;

import com.altenex.topnetwork.mvp.model.api.Api;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 请求参数 p 的 DES 加解密: DES/CBC/PKCS5Padding, 密钥和向量都是 Api.APP 的 8 个字节,
 * 明文 UTF-8, 密文 Base64 (不换行)。
 */
public class DesApp {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static String encryptDESWrap(String text) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8"));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decryptDESWrap(String text) throws Exception {
        // trim drops surrounding whitespace and line ends before Base64 decoding.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text.trim(), Base64.NO_WRAP));
        return new String(bytes, "UTF-8");
    }

    /**
     * A new Cipher is built on every call, so no cipher state is shared between calls or threads.
     */
    private static Cipher cipher(int mode) throws Exception {
        byte[] key = Api.APP.getBytes("UTF-8");
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }
}
