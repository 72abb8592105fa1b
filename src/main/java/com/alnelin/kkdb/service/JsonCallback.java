package com.alnelin.kkdb.service;

/**
 * The address service under the name ServiceLocator and the region screens use for it.
 */
public class JsonCallback extends AddressService {
}
