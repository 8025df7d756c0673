/*
 * Holds a main method with an empty body, so running it does nothing.
 */
package de.sysavio.somecommands.program;

public class Boot {

    public static void main(String[] args){
    }
}
