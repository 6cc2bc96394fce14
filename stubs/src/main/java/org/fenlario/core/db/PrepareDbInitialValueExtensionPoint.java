// Stand-in for the platform: beans called at start, after the database is up, to store initial rows.
package org.fenlario.core.db;

public interface PrepareDbInitialValueExtensionPoint {
    void prepareDbInitialValue();
}
