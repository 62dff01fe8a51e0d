/*
 * Declares an empty public class with no fields or methods.
 */
package framework.logic;

public class Logic {

}
