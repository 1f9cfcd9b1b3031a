package app.loader

// The key a Loader loads by.
interface LoaderKey
