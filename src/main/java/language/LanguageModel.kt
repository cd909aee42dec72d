package language

/**
 * One entry of the app's language list: the name shown to the user and the resource-folder
 * code of its locale ("en", "zh-rCN").
 */
class LanguageModel(val name: String, val code: String)
