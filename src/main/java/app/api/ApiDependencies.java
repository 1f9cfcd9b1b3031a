package app.api;

/**
 * What the item transfer APIs are given to reach the data host. ApiHolder, which the dependency
 * definitions bind under this type, carries the module and the APIUtil that validates answers.
 */
public interface ApiDependencies {
}
