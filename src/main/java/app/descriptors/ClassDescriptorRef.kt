package app.descriptors

// A class descriptor of kotlin-reflect, the served library these descriptor lambdas come from.
typealias ClassDescriptorRef = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
