/* Stand-in for the host's IOWApplicationWEBGUI: marks an application with a web user interface. */
package com.obviro.runtime;

public interface IOWApplicationWEBGUI {
}
