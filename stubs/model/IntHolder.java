// Stand-in for the ad SDK value that FixedValueFactory builds for kind 0.
package model;

public class IntHolder { public IntHolder(Object a) {} }
