// Stand-in for the platform: marker of objects that can be failed when an async body throws.
package org.fenlario.header.core;

public interface AsyncBackup {
}
