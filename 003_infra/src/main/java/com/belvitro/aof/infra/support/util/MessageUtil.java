package com.belvitro.aof.infra.support.util;

import java.util.regex.Matcher;

import org.springframework.context.support.MessageSourceAccessor;

/**
 * 문맥메세지 사용 유틸
 * <p>
 * 언어 선택<br>
 * MessageSource를 사용하여 다국어화를 지원한다.
 * </p>
 */
public class MessageUtil {

    /**
     * Static, so the setter must run once on some instance before any message() call. Until then
     * lookups fail and return "?code?".
     */
    private static MessageSourceAccessor messageSourceAccessor;

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        MessageUtil.messageSourceAccessor = messageSourceAccessor;
    }

    /**
     * MessageSourceAccessor를 통해 문맥 메시지를 반환한다.
     * 
     * @param messageCode 문맥 메세지 인덱스 차수
     * @return String 문맥 메세지
     */
    public static String message(String messageCode) {
        try {
            return messageSourceAccessor.getMessage(messageCode);
        } catch (Exception e) {
            // A missing code or unset accessor gives "?code?" instead of an exception.
            return "?" + messageCode + "?";
        }
    }

    public static String message(String messageCode, String[] param) {
        try {
            String value = messageSourceAccessor.getMessage(messageCode);
            if (param != null) {
                for (int i = 0; i < param.length; i++) {
                    // Replaces {0}, {1}, … by index. quoteReplacement keeps '$' and '\\' in
                    // parameters literal.
                    value = value.replaceAll("\\{" + i + "\\}", Matcher.quoteReplacement(param[i]));
                }
                return value;
            } else {
                return value;
            }
        } catch (Exception e) {
            return "?" + messageCode + "?";
        }
    }
}
