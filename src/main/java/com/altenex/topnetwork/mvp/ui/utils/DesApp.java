package com.altenex.topnetwork.mvp.ui.utils;

import com.altenex.topnetwork.mvp.model.api.Api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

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
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String decryptDESWrap(String text) throws Exception {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text.trim()));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = Api.APP.getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }
}
