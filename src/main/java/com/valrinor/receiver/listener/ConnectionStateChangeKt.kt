package com.valrinor.receiver.listener
