/* Stand-in for the host platform's FileServer (not part of this project). */
package com.obviro.redcell.filexferapi;

public class FileServer {
}
