// Stand-in for the platform: a logger; writes through java.util.logging (standard error).
package org.fenlario.utils.logging;

import java.util.logging.Logger;

public class CLogger {
    private final Logger logger;

    public CLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public void debug(String msg) {
        logger.fine(msg);
    }

    public void warn(String msg) {
        logger.warning(msg);
    }
}
