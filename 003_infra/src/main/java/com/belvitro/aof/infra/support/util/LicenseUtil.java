/*
 * Reports whether the five system.license settings read through ConfigUtil are all present and the
 * local host can be resolved. It reads config, logs the values and the host, and returns a
 * boolean.
 */
package com.belvitro.aof.infra.support.util;

import java.net.InetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseUtil {

    private final Log log = LogFactory.getLog(getClass());

    /**
     * config 유틸
     */
    private ConfigUtil config = ConfigUtil.getInstance();

    /**
     * 유효성을 따진다.
     * 
     * @return boolean
     */
    public boolean isValidLicense() {
        try {
            String licenseKey = config.getString("system.license.key");
            String licenseIp = config.getString("system.license.ip");
            String licenseDomain = config.getString("system.license.domain");
            String licenseServer = config.getString("system.license.server");
            String licenseLimit = config.getString("system.license.limit");

            // 라이선스 키 값은 로그에 남기지 않는다
            log.debug("SYSTEM_LICENSE_KEY=" + (licenseKey == null ? null : "****"));
            log.debug("SYSTEM_LICENSE_IP=" + licenseIp);
            log.debug("SYSTEM_LICENSE_DOMAIN=" + licenseDomain);
            log.debug("SYSTEM_LICENSE_SERVER=" + licenseServer);
            log.debug("SYSTEM_LICENSE_LIMIT=" + licenseLimit);

            // Any missing or empty setting returns false at once, checked in the order key, IP,
            // domain, server, limit.
            if (licenseKey == null || licenseKey.length() == 0) {
                return false;
            }
            if (licenseIp == null || licenseIp.length() == 0) {
                return false;
            }
            if (licenseDomain == null || licenseDomain.length() == 0) {
                return false;
            }
            if (licenseServer == null || licenseServer.length() == 0) {
                return false;
            }
            if (licenseLimit == null || licenseLimit.length() == 0) {
                return false;
            }

            InetAddress ip;

            // getLocalHost throws if the host name cannot be resolved; that exception lands in the
            // catch and yields false.
            ip = InetAddress.getLocalHost();

            log.error("host address : " + ip.getHostAddress());
            log.error("host name : " + ip.getHostName());

            // Only the presence of the settings and a successful host lookup are needed for true;
            // the setting values themselves are not compared here.
            return true;
        } catch (Exception error) {
            // Every exception, including any from the config reads, is logged and turned into
            // false, so callers never see one.
            log.error(StringUtil.errorToString(error));
            return false;
        }

    }

}
