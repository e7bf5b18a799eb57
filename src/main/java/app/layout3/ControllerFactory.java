/*
 * Factory contract whose create call returns a Controller.
 */
package app.layout3;

public interface ControllerFactory {
    Controller create();
}
