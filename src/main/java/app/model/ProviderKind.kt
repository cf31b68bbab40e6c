package app.model

/** How a provider serves its catalogue: the saved config's mode. */
typealias ProviderKind = com.cyvilix.tv.data.model.ProviderConfig.Mode
