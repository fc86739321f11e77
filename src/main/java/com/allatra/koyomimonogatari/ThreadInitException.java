/*
 * Unchecked exception declaring no constructors, so it carries no message.
 */
package com.allatra.koyomimonogatari;

public class ThreadInitException extends RuntimeException {

}
