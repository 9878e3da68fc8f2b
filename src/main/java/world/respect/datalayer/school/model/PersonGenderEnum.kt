package world.respect.datalayer.school.model

/**
 * Lists a person's gender, with UNSPECIFIED first at ordinal zero.
 */
enum class PersonGenderEnum { UNSPECIFIED, FEMALE, MALE, OTHER }
