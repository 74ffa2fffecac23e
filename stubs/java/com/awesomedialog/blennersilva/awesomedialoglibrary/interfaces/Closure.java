/*
 * Stand-in for AwesomeDialog's Closure (com.github.blennerSilva:AwesomeDialog is not served): what
 * a dialog's button runs.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

public interface Closure {
    void exec();
}
